/*
 * Result type that adds no fields or methods to CalcOutput.
 */
package com.ixtetix.calc.engine;

public class EmptyResult extends CalcOutput {

}
