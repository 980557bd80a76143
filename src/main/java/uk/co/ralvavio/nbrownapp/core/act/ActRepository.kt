/*
 * Keeps an ActApi client together with the brand, a logger, the environment payload and the remote
 * config service, each held as a private constructor property.
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.actapi.ActApi
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.environment.BagPayload
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService

class ActRepository(
    private val actApi: ActApi,
    private val brand: Brand,
    private val logger: Logger,
    private val environment: BagPayload,
    private val remoteConfigService: RemoteConfigService
)
