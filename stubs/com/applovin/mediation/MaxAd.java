// Stand-in for an AppLovin MAX ad that a listener is told about.
package com.applovin.mediation;

public class MaxAd {
}
