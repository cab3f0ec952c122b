/*
 * Web-page contract: open a URL with a WebConfig and expose its web activity names.
 */
package com.lib.service.services

import com.lib.service.data.WebConfig

public interface IH5Service : IBaseService {

    public fun openH5Activity(url: String?, config: WebConfig?)

    public fun getDebugWebActivityName(): String

    public fun getBridgeWebActivityName(): String


}
