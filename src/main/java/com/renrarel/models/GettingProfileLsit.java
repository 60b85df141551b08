/*
 * Declares an empty public class with no fields and only the default constructor.
 */
package com.renrarel.models;

public class GettingProfileLsit {

}
