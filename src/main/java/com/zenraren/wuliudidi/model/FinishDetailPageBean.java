package com.zenraren.wuliudidi.model;

//用于关闭接单详情页
public class FinishDetailPageBean {
}
