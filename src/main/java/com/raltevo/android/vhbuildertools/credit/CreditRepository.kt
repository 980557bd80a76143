package com.raltevo.android.vhbuildertools.credit

import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.session.SessionProvider

class CreditRepository(
    private val logger: Logger,
    private val creditApi: CreditApi,
    private val creditDataApi: CreditDataApi,
    private val sessionProvider: SessionProvider,
    private val remoteConfigService: RemoteConfigService
) {
    suspend fun getBalance(): AccountBalance = creditDataApi.getBalance()

    suspend fun makePayment(amount: Double, method: String): PaymentResponse = creditDataApi.makePayment(PaymentRequest(amount, method))
}
