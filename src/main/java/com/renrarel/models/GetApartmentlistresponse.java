/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.renrarel.models;

public class GetApartmentlistresponse {
}
