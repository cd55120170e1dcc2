// Stand-in for the HMS Ads SDK's reward item of a rewarded ad: the project reads nothing of it.
package com.huawei.hms.ads.reward;

public class Reward {
}
