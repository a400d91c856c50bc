package vips.model;

/**
 * Stand-in for the host program's exception for a failure while a program runs.
 */
public class LaufzeitException extends Exception {
}
