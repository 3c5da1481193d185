// Stand-in for the anti-addiction sign-in SDK's signed-in user.
package com.m3839.sdk.single;

public class UnionFcmUser {
}
