/*
 * Reads the int constants declared on e and g by reflection and checks rules about their values:
 * no value is shared within a class, the fixed ends of e's range, a fixed run of twelve values, a
 * gap-free run in g, and no overlap between the two classes. Every test builds its name-to-value
 * map through constants(), so any field that is not a public static final int fails with that
 * field's name.
 */
package b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/** Checks the rules that the comments of b.b.e and b.b.g state and that their callers rely on. */
public class ResourceIdsTest {

    /** The declared constants of a class, by name; each must be a public static final int. */
    private static Map<String, Integer> constants(Class<?> type) throws IllegalAccessException {
        Map<String, Integer> byName = new TreeMap<>();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            assertTrue(field.getName(), Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && field.getType() == int.class);
            // The null receiver works only because the assertion above has proved the field
            // static.
            byName.put(field.getName(), field.getInt(null));
        }
        return byName;
    }

    @Test
    public void eachClassMapsEveryValueBackToOneName() throws IllegalAccessException {
        for (Class<?> type : List.of(e.class, g.class)) {
            Map<String, Integer> byName = constants(type);
            // The distinct-value count equals the name count only when no two names share a value;
            // three names over two values gives 3 against 2.
            assertEquals(type.getName(), byName.size(), new HashSet<>(byName.values()).size());
        }
    }

    @Test
    public void drawableIdsSpanTheStatedRangeAndUseBothEnds() throws IllegalAccessException {
        Collection<Integer> values = constants(e.class).values();
        // Collections.min and max throw on an empty collection, so a class without fields fails
        // here.
        assertEquals(2131165192, (int) Collections.min(values));
        assertEquals(2131165343, (int) Collections.max(values));
    }

    @Test
    public void notificationDrawablesAreTwelveConsecutiveValues() throws IllegalAccessException {
        List<Integer> values = new ArrayList<>();
        constants(e.class).forEach((name, value) -> {
            if (name.startsWith("notification_") || name.startsWith("notify_")) {
                values.add(value);
            }
        });
        Collections.sort(values);
        List<Integer> expected = new ArrayList<>();
        // The inclusive bounds give twelve values, and the sorted list must equal them exactly, so
        // a gap, duplicate or stray value fails.
        for (int value = 2131165320; value <= 2131165331; value++) {
            expected.add(value);
        }
        assertEquals(expected, values);
    }

    @Test
    public void layoutIdsFromTitleItemToTooltipHaveNoGap() throws IllegalAccessException {
        long inRun = constants(g.class).values().stream()
                .filter(value -> value >= g.abc_action_bar_title_item && value <= g.abc_tooltip)
                .count();
        // With ends 10 and 14 the range needs five values; a duplicate could hide a gap, which the
        // uniqueness test rules out.
        assertEquals(g.abc_tooltip - g.abc_action_bar_title_item + 1, inRun);
    }

    @Test
    public void noLayoutIdFallsInTheDrawableRangeSoAnIdTellsItsClass() throws IllegalAccessException {
        Collection<Integer> drawables = constants(e.class).values();
        int low = Collections.min(drawables);
        int high = Collections.max(drawables);
        // An id inside the drawable bounds therefore belongs only to e.
        constants(g.class).forEach((name, value) ->
                assertTrue(name, value < low || value > high));
    }
}
