// Part of the plain ad-SDK stand-in: told when initialisation completes.
package e.g.b.b.a.t;

public interface c_2 {
    void a(b_2 status);
}
