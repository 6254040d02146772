/*
 * Four visit categories, identified only by their constant names.
 */
package e.a.a.enums;

public enum VisitType
{
    ER,
    SDC,
    OUT,
    INP
}
