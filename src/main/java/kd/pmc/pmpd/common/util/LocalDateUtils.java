package kd.pmc.pmpd.common.util;

/**
 * Declares no fields or methods, so only the implicit public constructor exists.
 */
public class LocalDateUtils {}
