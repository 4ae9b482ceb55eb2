// Part of the plain ad-SDK stand-in: a provider of one value.
package e.g.b.b.e.a;

public interface hx1<T> {
    T get();
}
