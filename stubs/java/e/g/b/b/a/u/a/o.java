// Part of the plain ad-SDK stand-in: a type its internal graphs name.
package e.g.b.b.a.u.a;

public class o {
}
