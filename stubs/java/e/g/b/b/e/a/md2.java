// Part of the plain ad-SDK stand-in: the client interface (it has no server).
package e.g.b.b.e.a;

public final class md2 {
}
