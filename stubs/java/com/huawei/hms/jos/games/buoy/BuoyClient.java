// Stand-in for the HMS game service's floating buoy client: the project only declares one.
package com.huawei.hms.jos.games.buoy;

public class BuoyClient {
}
