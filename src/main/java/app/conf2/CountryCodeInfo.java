/*
 * Holds one country entry as four strings (id, name, code, number) for the real-name SMS prompt.
 */
package app.conf2;

public class CountryCodeInfo {
    public String id;
    public String name;
    public String code;
    public String number;

    public CountryCodeInfo(String id, String name, String code, String number) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.number = number;
    }
}
