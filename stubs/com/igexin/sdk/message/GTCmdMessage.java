// Stand-in for the Getui push SDK: result of a push command (the stand-in sends none).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
