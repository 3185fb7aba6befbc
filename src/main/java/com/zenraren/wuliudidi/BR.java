package com.zenraren.wuliudidi;

/**
 * Ids of the bindable properties, as DataBinderMapperImpl names them. 0 stands for every property.
 */
public class BR {
    public static final int _all = 0;

    public static final int receiverAddress = 1;

    public static final int data = 2;

    public static final int sendAddress = 3;
}
