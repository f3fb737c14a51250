package com.norrenia.cms.entity;

/**
 * The weather of a place (no field of it is read yet).
 */
public class WeatherBean {
}
