// Part of the plain ad-SDK stand-in: a pending result.
package e.g.b.b.e.a;

public interface xh1 {
}
