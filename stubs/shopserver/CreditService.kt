package shopserver

import java.io.File
import java.time.LocalDate
import java.time.Period
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest

/**
 * The credit check and application: GET credit/addresses?postcode=… (the addresses at a postcode,
 * from addresses.json), POST credit/check with the applicant (refused with 422 when a required
 * field is missing; eligible from 18 years of age and 5000 a year, with a limit of a tenth of the
 * income in steps of 50, at most 2500), and POST credit/applications with the check's reference
 * (approved from a limit of 1000, referred from 500, else declined).
 */
class CreditService(
    private val addresses: List<Map<String, String>> = AddressService.load()
        .map { mapOf("line1" to it.lines.first(), "town" to it.city, "postcode" to it.postcode) }
) : Service {
    private val checks = mutableMapOf<String, Int>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.path()
        if (path.firstOrNull() != "credit" || path.size != 2) return null
        return when {
            request.method == "GET" && path[1] == "addresses" -> {
                val postcode = request.url.queryParameter("postcode").orEmpty().normalised()
                json(200, addresses.filter { it["postcode"].orEmpty().normalised() == postcode })
            }
            request.method == "POST" && path[1] == "check" -> check(body(request))
            request.method == "POST" && path[1] == "applications" -> {
                val limit = checks[body(request)["reference"] as? String] ?: return json(404, mapOf("error" to "no credit check"))
                val status = when {
                    limit >= 1000 -> "APPROVED"
                    limit >= 500 -> "REFERRED"
                    else -> "DECLINED"
                }
                json(200, mapOf("status" to status, "creditLimit" to limit, "accountNumber" to if (status == "APPROVED") "CA" + (10000000 + checks.size) else null))
            }
            else -> null
        }
    }

    private fun check(applicant: Map<*, *>): MockResponse {
        val missing = listOf("firstName", "lastName", "dateOfBirth", "address").firstOrNull { (applicant[it] as? String)?.isBlank() ?: (applicant[it] == null) }
        if (missing != null) return json(422, mapOf("error" to "$missing is required"))
        val age = Period.between(runCatching { LocalDate.parse(applicant["dateOfBirth"] as String) }.getOrNull() ?: return json(422, mapOf("error" to "dateOfBirth is not a date")), LocalDate.now()).years
        val income = (applicant["annualIncome"] as? Number)?.toInt() ?: 0
        val eligible = age >= 18 && income >= 5000
        val limit = if (eligible) minOf(income / 10 / 50 * 50, 2500) else 0
        val reference = "CC" + (checks.size + 1)
        checks[reference] = limit
        return json(200, mapOf("reference" to reference, "eligible" to eligible, "creditLimit" to limit, "apr" to if (income >= 20000) 29.9 else 39.9))
    }

    private fun body(request: RecordedRequest): Map<*, *> = request.body?.utf8()?.let { gson.fromJson(it, Map::class.java) } ?: emptyMap<String, Any>()

    private fun String.normalised() = replace(" ", "").uppercase()
}
