package com.torravio.valviro.core.data;

/**
 * Step with no members of its own; all of its state and lookups come from StepBase.
 */
public class StarbucksStep extends StepBase {
}
