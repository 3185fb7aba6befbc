/*
 * Class with no fields or methods; instances carry no data beyond their type.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class EventBusRefreshTruck {
}
