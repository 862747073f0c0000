/*
 * Declares an empty public class with no fields or methods.
 */
package sg.com.quarario.superstar.teacher;

public class DataBindingTriggerClass {
}
