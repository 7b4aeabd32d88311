// Stand-in for AppLovin SDK's CommunicatorMessageImpl: the type the project's code names; no SDK behind it.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
