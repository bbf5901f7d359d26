import b.b.e;
import b.b.g;

/** A caller of the library: prints the name of each resource id given on the command line. */
public class Example {
    public static void main(String[] args) {
        for (String arg : args) {
            int id = Integer.parseInt(arg);
            System.out.println(id + ": " + name(id));
        }
    }

    static String name(int id) {
        // Case labels need compile-time constants, and an e and a g constant that share a value
        // would not compile as a duplicate label.
        return switch (id) {
            case e.abc_vector_test -> "drawable abc_vector_test";
            case e.tooltip_frame_dark -> "drawable tooltip_frame_dark";
            case g.abc_tooltip -> "layout abc_tooltip";
            case g.custom_dialog -> "layout custom_dialog";
            default -> "this example names no such id";
        };
    }
}
