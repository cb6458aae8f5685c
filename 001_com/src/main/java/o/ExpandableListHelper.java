package o;

/**
 * Declares no members, so it can only be instantiated or used as a type.
 */
public class ExpandableListHelper {
}
