package com.ixmevio.framework.galileo.components.table;

// Pseudo-classes for columns classes diffirentiation.
public class ColumnsClass {
    // Currency.
    public static abstract class Currency extends Number{}
    // Percent.
    public static abstract class Percent extends Number{}
    // Date.
    public static abstract class Date extends Number{}
    // Time.
    public static abstract class Time extends Number{}
    // DateTime.
    public static abstract class DateTime extends Number{}
}
