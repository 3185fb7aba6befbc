/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.zenraren.wuliudidi.model;

public class AreaModel {
}
