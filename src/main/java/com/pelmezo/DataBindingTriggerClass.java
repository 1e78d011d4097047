package com.pelmezo;

/**
 * This class is used to trigger data binding code generation.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
