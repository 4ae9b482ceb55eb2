// Part of the plain ad-SDK stand-in: the status of a finished initialisation.
package e.g.b.b.a.t;

public class b_2 {
}
