// Stand-in for HUAWEI Ads' reward, given when a rewarded video has been watched.
package com.huawei.hms.ads.reward;

public class Reward {
}
