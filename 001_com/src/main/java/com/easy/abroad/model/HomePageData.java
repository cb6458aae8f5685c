/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.easy.abroad.model;

public class HomePageData {
}
