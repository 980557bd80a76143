/*
 * Only five-segment Capture paths ending in json3.ws are answered, and the third segment picks
 * Find or Retrieve. Find keeps the addresses of the listed countries, then those in the given
 * container's postcode, or else those matching the upper-cased, space-free text as a postcode
 * prefix or within their lines and city. A postcode with several matches that starts with the text
 * collapses into one PC| container. Retrieve pads the lines so Line1 to Line3 always exist.
 */
package shopserver

import java.io.File
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest

/**
 * Address lookup, as the Loqate capture service answers it: GET Capture/Interactive/Find/v1.10/json3.ws
 * with Text (and Container, Countries) lists the matching addresses, or a postcode holding several
 * as one container to find within; GET Capture/Interactive/Retrieve/v1.2/json3.ws with Id gives
 * that address in full. Both are computed from the addresses in addresses.json.
 */
class AddressService(private val addresses: List<Address> = load()) : Service {
    class Address(
        val id: String, val company: String?, val subBuilding: String?, val buildingName: String?, val buildingNumber: String?,
        val street: String, val district: String?, val city: String, val county: String, val postcode: String, val country: String
    ) {
        val lines get() = listOfNotNull(company, listOfNotNull(subBuilding, buildingName).joinToString(", ").ifEmpty { null },
            listOfNotNull(buildingNumber, street).joinToString(" "), district)
    }

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.path()
        if (path.size != 5 || path[0] != "Capture" || path[4] != "json3.ws") return null
        return when (path[2]) {
            "Find" -> json(200, mapOf("Items" to find(request.url.queryParameter("Text").orEmpty(),
                request.url.queryParameter("Container"), request.url.queryParameter("Countries"))))
            "Retrieve" -> addresses.firstOrNull { it.id == request.url.queryParameter("Id") }
                ?.let { json(200, mapOf("Items" to listOf(retrieve(it)))) }
                ?: json(200, mapOf("Items" to listOf(mapOf("Error" to "1001", "Description" to "Id Invalid",
                    "Cause" to "The Id parameter supplied was invalid.", "Resolution" to "Try including a valid Id."))))
            else -> null
        }
    }

    private fun find(text: String, container: String?, countries: String?): List<Map<String, String>> {
        val key = text.uppercase().filter { !it.isWhitespace() }
        val inCountries = addresses.filter { countries == null || it.country in countries.uppercase().split(',') }
        if (container != null) return inCountries.filter { "PC|" + it.postcode == container }.map(::found)
        val matches = inCountries.filter { key.isNotEmpty() && (it.postcode.replace(" ", "").startsWith(key) ||
            (it.lines + it.city).joinToString(" ").uppercase().replace(" ", "").contains(key)) }
        return matches.groupBy { it.postcode }.flatMap { (postcode, group) ->
            if (group.size > 1 && postcode.replace(" ", "").startsWith(key)) listOf(mapOf("Id" to "PC|$postcode", "Type" to "Postcode",
                "Text" to postcode, "Highlight" to "0-${key.length}", "Description" to "${group[0].street}, ${group[0].city} - ${group.size} Addresses"))
            else group.map(::found)
        }
    }

    private fun found(a: Address) = mapOf("Id" to a.id, "Type" to "Address", "Text" to a.lines.joinToString(", "),
        "Highlight" to "", "Description" to "${a.city}, ${a.postcode}")

    private fun retrieve(a: Address): Map<String, String> {
        val lines = a.lines + listOf("", "", "")
        return mapOf("Id" to a.id, "DomesticId" to a.id.substringAfterLast('|'), "Label" to (a.lines + a.city + a.postcode).joinToString("\n"),
            "SubBuilding" to a.subBuilding.orEmpty(), "BuildingNumber" to a.buildingNumber.orEmpty(), "BuildingName" to a.buildingName.orEmpty(),
            "Company" to a.company.orEmpty(), "Line1" to lines[0], "Line2" to lines[1], "Line3" to lines[2], "Street" to a.street,
            "District" to a.district.orEmpty(), "City" to a.city, "AdminAreaName" to a.county, "Province" to a.county,
            "PostalCode" to a.postcode, "CountryIso2" to a.country, "CountryIso3" to if (a.country == "IE") "IRL" else "GBR",
            "CountryName" to if (a.country == "IE") "Ireland" else "United Kingdom")
    }

    companion object {
        fun load(file: File = File(System.getProperty("shop.addresses", "stubs/shopserver/addresses.json"))): List<Address> =
            gson.fromJson(file.readText(), Array<Address>::class.java).toList()
    }
}
