// Part of the replacement of the app's backend (stubs/server): the routes of the account tab (log
// out, profile image, personal details, password, addresses) and the country, state and city lists
// the address form suggests from.
package com.pelvaza.gifts.server

import java.net.URLConnection

val profileRoutes: Map<String, Route> = mapOf(
    "logout" to signedIn(::logout),
    "update-user-image" to signedIn(::updateUserImage),
    "profile-update" to signedIn(::profileUpdate),
    "change-password" to signedIn(::changePassword),
    "address-list" to signedIn(::addressList),
    "add-address" to signedIn { call, user -> saveAddress(call, user, null) },
    "update-address" to signedIn(::updateAddress),
    "delete-address" to signedIn(::deleteAddress),
    "country-list" to ::countryList,
    "state-list" to ::stateList,
    "city-list" to ::cityList,
)

/** Ends the session of the token the request came with. */
fun logout(call: Call, user: User): Reply {
    call.server.store.revokeToken(call.token)
    return ok("You are logged out, ${user.email}.", null)
}

/**
 * Keeps the uploaded image (any file part) as the user's profile image, served at the returned
 * path, and drops the one it replaces.
 */
fun updateUserImage(call: Call, user: User): Reply {
    val upload = call.files.firstOrNull() ?: return refused("Choose an image to upload.")
    val store = call.server.store
    store.images.remove(user.image.removePrefix("images/"))
    val name = "profile-${user.id}-${store.nextId()}.${upload.fileName.substringAfterLast('.')}"
    store.images[name] = StoredImage(URLConnection.guessContentTypeFromName(upload.fileName) ?: upload.contentType, upload.bytes)
    user.image = "images/$name"
    return ok("Profile image updated.", mapOf("message" to user.image))
}

/** The user as profile-update returns it (the User shape without the token). */
fun profileData(user: User): Map<String, Any?> = mapOf(
    "id" to user.id,
    "name" to "${user.firstName} ${user.lastName}".trim(),
    "first_name" to user.firstName,
    "last_name" to user.lastName,
    "email" to user.email,
    "mobile" to user.mobile,
    "image" to user.image,
)

fun profileUpdate(call: Call, user: User): Reply {
    val firstName = call.param("first_name")
    val lastName = call.param("last_name")
    val email = call.param("email")
    val telephone = call.param("telephone")
    if (firstName == null || lastName == null || email == null || telephone == null) {
        return refused("First name, last name, e-mail and telephone are all needed.")
    }
    if (call.server.store.users.any { it !== user && it.email.equals(email, ignoreCase = true) }) {
        return refused("The e-mail $email belongs to another account.")
    }
    user.firstName = firstName
    user.lastName = lastName
    user.email = email
    user.mobile = telephone
    return ok("Your details are saved.", mapOf("message" to "Your details are saved.", "data" to profileData(user)))
}

fun changePassword(call: Call, user: User): Reply {
    val password = call.param("password") ?: return refused("Enter the new password.")
    user.password = password
    return ok("Your password is changed.", mapOf("message" to "Your password is changed."))
}

/** A page of the user's addresses, the default one first. */
fun addressList(call: Call, user: User): Reply {
    val countries = call.server.data.countries.orEmpty()
    val rows = user.addresses.sortedByDescending { it.isDefault }.map { address ->
        val country = countries.firstOrNull { it.id == address.countryId }
        mapOf(
            "id" to address.id,
            "title" to address.title,
            "company_name" to "",
            "address" to address.address,
            "city" to address.city,
            "postcode" to address.postcode,
            "country_id" to address.countryId,
            "state_id" to address.stateId,
            "country_name" to country?.name,
            "state_name" to country?.states?.firstOrNull { it.id == address.stateId }?.name,
            "default_address" to if (address.isDefault) "1" else "0",
        )
    }
    return ok("Addresses.", paged(rows, call.page))
}

/**
 * Adds an address ([existing] null) or changes [existing]. The country and state must be ids from
 * the lists, the state one of the country's; the city is free text.
 */
fun saveAddress(call: Call, user: User, existing: Address?): Reply {
    val title = call.param("title")
    val text = call.param("address")
    val city = call.param("city")
    val postcode = call.param("postcode")
    if (title == null || text == null || city == null || postcode == null) {
        return refused("Title, address, city and postcode are all needed.")
    }
    val country = call.server.data.countries.orEmpty().firstOrNull { it.id.toString() == call.param("country") }
        ?: return refused("Choose the country from the list.")
    val state = country.states.firstOrNull { it.id.toString() == call.param("state") }
        ?: return refused("Choose a region or state of ${country.name} from the list.")
    val isDefault = call.param("default_address") == "1"
    val address = existing?.apply {
        this.title = title
        this.address = text
        countryId = country.id
        stateId = state.id
        this.city = city
        this.postcode = postcode
        this.isDefault = isDefault
    } ?: Address(call.server.store.nextId(), title, text, country.id, state.id, city, postcode, isDefault)
        .also { user.addresses.add(it) }
    keepOneDefault(user, address.takeIf { isDefault })
    return ok("The address is saved.", mapOf("message" to "The address is saved."))
}

fun updateAddress(call: Call, user: User): Reply {
    val address = user.addresses.firstOrNull { it.id.toString() == call.param("address_id") }
        ?: return refused("There is no such address in your address book.")
    return saveAddress(call, user, address)
}

fun deleteAddress(call: Call, user: User): Reply {
    val address = user.addresses.firstOrNull { it.id.toString() == call.param("address_id") }
        ?: return refused("There is no such address in your address book.")
    user.addresses.remove(address)
    keepOneDefault(user, null)
    return ok("The address is deleted.", mapOf("message" to "The address is deleted."))
}

/** [chosen] becomes the only default; with none chosen, the oldest address is the default if none is. */
private fun keepOneDefault(user: User, chosen: Address?) {
    if (chosen != null) user.addresses.forEach { it.isDefault = it === chosen }
    if (user.addresses.none { it.isDefault }) user.addresses.firstOrNull()?.isDefault = true
}

fun countryList(call: Call): Reply =
    ok("Countries.", call.server.data.countries.orEmpty().map { mapOf("id" to it.id, "name" to it.name) })

fun stateList(call: Call): Reply {
    val country = call.server.data.countries.orEmpty().firstOrNull { it.id.toString() == call.param("country_id") }
        ?: return refused("Choose the country from the list.", listOf(mapOf("message" to "Choose the country from the list.")))
    return ok("States of ${country.name}.", country.states.map { mapOf("id" to it.id, "name" to it.name) })
}

fun cityList(call: Call): Reply {
    val state = call.server.data.countries.orEmpty().flatMap { it.states }.firstOrNull { it.id.toString() == call.param("state_id") }
        ?: return refused("Choose the region or state from the list.", listOf(mapOf("message" to "Choose the region or state from the list.")))
    return ok("Cities of ${state.name}.", state.cities.map { mapOf("id" to it.id, "name" to it.name) })
}
