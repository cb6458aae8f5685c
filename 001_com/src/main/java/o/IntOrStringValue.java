package o;

/**
 * Holds either an int or a string value; type records which one was set last.
 */
public class IntOrStringValue {
    public static final int TYPE_INT = 0;
    public static final int TYPE_STRING = 1;
    String name;
    String stringValue;
    int intValue;
    int id;
    /**
     * Defaults to TYPE_INT, so a fresh instance reads as an int value of 0.
     */
    int type = TYPE_INT;

    public int getType() {
        return type;
    }

    /**
     * Changes only the tag and leaves both stored values as they are.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * Switches the tag to TYPE_INT but keeps any earlier stringValue.
     */
    public void setIntValue(int intValue) {
        this.intValue = intValue;
        this.type = TYPE_INT;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * Switches the tag to TYPE_STRING but keeps any earlier intValue.
     */
    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
        this.type = TYPE_STRING;
    }

    public IntOrStringValue(int id, String name, int intValue) {
        this.id = id;
        this.name = name;
        this.intValue = intValue;
        this.type = TYPE_INT;
    }

    public IntOrStringValue(int id, String name, String stringValue) {
        this.id = id;
        this.name = name;
        this.stringValue = stringValue;
        this.type = TYPE_STRING;
    }
}
