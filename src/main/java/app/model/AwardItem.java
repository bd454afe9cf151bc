/*
 * Holds one award record as six plain strings: recipient, amount, description, scheme name,
 * timestamp and parent. Every field starts null and changes only through its setter, with no
 * parsing or checks, so amounts and timestamps keep the exact text they were given. LoginActivity
 * reads all six getters to build one display line per award, where a field still null shows as the
 * text "null".
 */
package app.model;

public class AwardItem {
    private String user;
    private String awardedAmount;
    private String description;
    private String schemeName;
    private String timestamp;
    private String parent;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getAwardedAmount() {
        return awardedAmount;
    }

    public void setAwardedAmount(String awardedAmount) {
        this.awardedAmount = awardedAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }
}
