/*
 * Declares an empty public class that has no fields or methods.
 */
package kd.pmc.pmps.yunzhijia;

public class YzjUtils {
}
