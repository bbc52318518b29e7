/*
 * An empty class with no members; the annotation silences unused-code warnings.
 */
package ying.jilu.nsjd;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
