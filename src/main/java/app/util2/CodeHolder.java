package app.util2;

/**
 * A place found for the device's position: its address line (code), city, province, country,
 * postal code and name.
 */
public class CodeHolder {
    public String code;
    public String city;
    public String state;
    public String country;
    public String postalCode;
    public String featureName;

    public CodeHolder(String code, String city, String state, String country, String postalCode, String featureName) {
        this.code = code;
        this.city = city;
        this.state = state;
        this.country = country;
        this.postalCode = postalCode;
        this.featureName = featureName;
    }
}
