package com.raltevo.android.vhbuildertools.productdetails

import com.raltevo.android.vhbuildertools.json.f
import com.raltevo.android.vhbuildertools.json.g

// Apollo's JsonReader.selectName and JsonWriter.name under the names SizeGuidesAdapter calls.
fun f.f1(names: List<String>): Int = selectName(names)
fun g.u1(name: String): g = name(name)
