/*
 * Holds a yq1 dependency fixed at construction; nothing else.
 */
package e.g.b.b.e.a;

public final class av1 {

    public final yq1 a;

    public av1(yq1 dependency) {
        this.a = dependency;
    }

}
