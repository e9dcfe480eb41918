/*
 * Data classes that Gson maps to and from the AI chat JSON. A request holds content turns made of
 * text parts plus optional generation settings, and a reply holds candidates carrying the same
 * Content type.
 */
package api

/** The AI chat request body: the conversation turns and the generation settings. */
data class AiChatRequest(
    val contents: List<Content>,
    val generationConfig: GenerationConfig? = null
)

/** One turn: its parts and who spoke ("user" or "model"). */
data class Content(
    val parts: List<Part>?,
    val role: String? = null
)

data class Part(
    val text: String?
)

data class GenerationConfig(
    val temperature: Double,
    val maxOutputTokens: Int
)

/** The AI chat reply: AiAnswerCoroutine reads candidates[0].content.parts[0].text. */
data class AiChatResponse(
    val candidates: List<Candidate>?
)

data class Candidate(
    val content: Content?
)
