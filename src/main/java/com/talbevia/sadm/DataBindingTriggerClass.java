package com.talbevia.sadm;

/**
 * Dummy class to trigger DataBinding Generator to generate ViewDataBinding extended classes.
 */
public class DataBindingTriggerClass {
}
