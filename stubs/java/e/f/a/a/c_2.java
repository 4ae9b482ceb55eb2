package e.f.a.a;

/**
 * Stand-in for the FFmpeg runner's empty run-callback base: listeners override what they need.
 */
public class c_2 implements f_2 {

    @Override
    public void G() {
    }

    @Override
    public void b(String line) {
    }

    @Override
    public void a(String output) {
    }

    @Override
    public void c(String output) {
    }

    @Override
    public void a() {
    }
}
