/* STAND-IN for Icepick (not served): not the real library; see the class comment. */
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Icepick's State annotation (the Icepick library is not served here). Marks a field
 * whose value a hand-written {@code Foo$$Icepick} class saves and restores.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
    Class<? extends Bundler> value() default Bundler.class;
}
