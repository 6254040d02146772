/*
 * Six independent public boolean flags, all false on construction.
 */
package app.ui.dimens;

public class Flags {

    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public boolean flagF;

}
