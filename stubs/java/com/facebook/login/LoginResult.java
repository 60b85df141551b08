// Stand-in for the Facebook SDK's LoginResult (never produced: sign-in cannot succeed here).
package com.facebook.login;

public class LoginResult {
}
