/*
 * Class with no fields or methods. It inherits Object.equals, so distinct instances are unequal
 * under equals.
 */
package app.ui.style;

public class Border {

}
