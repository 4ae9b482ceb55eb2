// Part of the plain ad-SDK stand-in: the mediation adapters (there are none).
package e.g.b.b.e.a;

public final class r9 {
}
