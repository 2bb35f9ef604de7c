#version 150

uniform float Shadow;

in vec4 vertexColor;
in vec2 texCoord0;
flat in ivec2 timing;

out vec4 fragColor;

// A black disc; the shadow pass draws a wider, fainter one. Both fade out as evaporation (timing.y) reaches 1.
void main() {
    float radius = length(texCoord0 * 2.0 - 1.0) * (Shadow > 0.5 ? 1.0 : 1.5);
    if (radius > 1.0) discard;
    float fade = 1.0 - float(timing.y) / 65535.0;
    fragColor = vec4(0.0, 0.0, 0.0, (Shadow > 0.5 ? 0.5 * (1.0 - radius) : 1.0) * fade) * vertexColor;
}
