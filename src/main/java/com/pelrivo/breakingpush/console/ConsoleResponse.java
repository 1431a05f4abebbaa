package com.pelrivo.breakingpush.console;

/**
 * Answer of the console; an error of zero or more means success.
 */
public class ConsoleResponse {
    public int error;
    public String errDescr;
    public String usercode;
}
