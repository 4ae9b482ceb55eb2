// Part of the plain ad-SDK stand-in: the client's shared objects.
package e.g.b.b.e.a;

public final class xd2 {
    public static final xd2 j = new xd2();
    public final md2 b = new md2();
    public final bi2 f = new bi2();
}
