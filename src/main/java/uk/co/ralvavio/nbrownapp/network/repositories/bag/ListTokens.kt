package uk.co.ralvavio.nbrownapp.network.repositories.bag

import com.google.gson.reflect.TypeToken
import com.raltevo.android.vhbuildertools.basket.BagLine
import com.raltevo.android.vhbuildertools.cards.PaymentCard
import com.raltevo.android.vhbuildertools.summary.AddressItem

// The list types checkout's stored state is read back as.
class BagObjectListToken : TypeToken<List<BagLine>>()

class AddressListToken : TypeToken<List<AddressItem>>()

class PaymentCardListToken : TypeToken<List<PaymentCard>>()
